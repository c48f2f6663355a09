package app.compose.view;

/**
 * A view that carries a controller; MultiAction's default kind runs the controller's action.
 */
public class ComposeView {
    public final Controller controller;

    public ComposeView(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void perform();
    }
}
