package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A progress spinner shown while an ad is about to appear. The one showing is kept so that
 * dismissCurrent can close it.
 */
public final class LoadingDialog extends Dialog {
    /**
     * Only the last shown dialog is kept. Showing another drops the earlier one.
     */
    private static LoadingDialog current;

    public boolean cancelable = true;

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }

    @Override
    public void show() {
        // Applied at show time, so cancelable may be changed any time before show.
        setCancelable(cancelable);
        super.show();
        current = this;
    }

    /**
     * Does nothing when none is kept, so it may be called twice.
     */
    public static void dismissCurrent() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
