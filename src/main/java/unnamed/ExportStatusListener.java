/*
 * Relays export callbacks to the host activity's handlers. On failure it shows a short toast that
 * names the item in the chosen language, followed by the export-failed text.
 */
package unnamed;

import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.smax.R;

public class ExportStatusListener implements ExportCallback {
    final FotoMakeupAdvanceActivity activity;

    public ExportStatusListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExportStart() {
        FotoMakeupAdvanceActivity.handleExportStart(this.activity);
    }

    @Override
    public void onExportDone(NamedItem item) {
        FotoMakeupAdvanceActivity.handleExportDone(this.activity, item);
    }

    @Override
    public void onExportCancel(NamedItem item) {
        FotoMakeupAdvanceActivity.handleExportCancel(this.activity);
    }

    @Override
    public void onExportError(NamedItem item) {
        item.getDefaultName();
        // Takes the first-language name, else the second-language name, else the default name,
        // checking LocaleUtil in that order.
        String message = LocaleUtil.useFirstLanguage() ? item.getFirstLanguageName() : (LocaleUtil.useSecondLanguage() ? item.getSecondLanguageName() : item.getDefaultName());
        // The failure string is appended directly, with no separator between name and message.
        message = message + this.activity.getResources().getString(R.string.export_failed);
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
