package v1;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An error action chosen by kind. Kind 5 prints the stack trace; other kinds ignore the error.
 */
public final class IndexedAction implements Consumer<Throwable> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        // AppStartTest checks this is the RxJava error handler after start, so only kind 5 makes
        // such errors visible.
        switch (this.kind) {
            case 5: {
                error.printStackTrace();
                break;
            }
            default:
        }
    }
}
