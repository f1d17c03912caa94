package dialog;

import java.util.ArrayDeque;

/**
 * Shows queued dialogs one at a time: the next one opens when the one before it is gone.
 */
public class DialogQueue {
    private static final DialogQueue INSTANCE = new DialogQueue();
    private final ArrayDeque<QueuedDialog> queue = new ArrayDeque<>();
    private boolean showing;

    public static DialogQueue getInstance() {
        return INSTANCE;
    }

    public void pushDialog(QueuedDialog dialog) {
        queue.add(dialog);
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        QueuedDialog next = queue.poll();
        showing = next != null;
        if (next != null) {
            next.showInQueue(this::showNext);
        }
    }

    /**
     * A dialog the queue can show: it shows itself and runs onGone once it is closed.
     */
    public interface QueuedDialog {
        void showInQueue(Runnable onGone);
    }
}
