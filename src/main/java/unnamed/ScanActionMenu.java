package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dradenix.billtobox.databinding.ActionMenuBinding;

/**
 * The preview screen's floating action menu (layout action_menu): a toggle button that opens the
 * save and upload buttons over a dimmed overlay. PreviewActivity animates the groups through
 * {@link #getBinding()}.
 */
public class ScanActionMenu extends FrameLayout {
    private final ActionMenuBinding binding;

    public ScanActionMenu(Context context) {
        this(context, null);
    }

    public ScanActionMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ActionMenuBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ActionMenuBinding getBinding() {
        return binding;
    }
}
