package dormerix.app;

// gets screen events
public interface Handler {

    void onHide();
}
