// Stands in for Material's BottomSheetDialog under a renamed name; extends it, with the sheet and callback it keeps.
package sheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public InsetsCallback edgeToEdgeCallback;
    public View bottomSheet;

    public SheetDialog(Context context) {
        super(context);
    }
}
