/*
 * A dialog fragment that shows a loading spinner: onCreateDialog builds a transparent, full-screen
 * dialog and inflates a detached spinner view whose image comes from a repository. The subclass
 * supplies the container that will host that view and reacts to back presses. onCreateDialog must
 * run before setFullScreen, because setFullScreen uses progressView and progressBarContainer,
 * which are assigned there. setFullScreen fetches the container once and caches it;
 * removeProgressView then detaches the view from that cached container.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.resources.Images;

import java.lang.ref.WeakReference;

public abstract class ProgressDialogFragment extends DialogFragment {

    public Dialog progressDialog;
    public View progressView;
    public ViewGroup container;
    public CardView progressBarContainer;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View wrapperView = new RelativeLayout(getActivity());
        wrapperView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The Back key first gets the default dialog handling and then calls the subclass hook, so
        // both happen on every back press.
        progressDialog = new Dialog(new WeakReference<>(getActivity()).get(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                onDialogBackPressed();
            }
        };
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(wrapperView);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Status-bar colour and light icons are set only from API 23, where the light
                // status-bar flag exists.
                progressDialog.getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.btb_white));
                progressDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // Without an activity the dialog is returned before anything is inflated, so progressView
        // and progressBarContainer stay null.
        if (getActivity() == null) { return progressDialog; }
        LayoutInflater inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            CommunityRepository repository = new CommunityRepository();
            // The view is inflated with a null parent so it stays detached until setFullScreen
            // adds it to the container.
            progressView = inflater.inflate(R.layout.btb_spinner_view, null);
            ImageView progressBar = progressView.findViewById(R.id.progressBar);
            progressBarContainer = progressView.findViewById(R.id.progressBarContainer);
            Images image = repository.getImages();
            // When the repository has no images, the ImageView keeps whatever its layout defines.
            if (image != null) {
                ImageLoader.Companion.load(this, image.getGif()).into(progressBar);
            }
        }
        return progressDialog;
    }

    public abstract void onDialogBackPressed();

    public abstract ViewGroup getContainer();

    public void removeProgressView() {
        if (container == null) { return; }
        container.removeView(progressView);
    }

    public void dismissDialog() {
        if (progressDialog == null) { return; }
        // Dismissal goes through the same back-press path as the Back key, so onDialogBackPressed
        // also runs.
        progressDialog.onBackPressed();
    }

    public void setFullScreen(boolean fullScreen) {
        if (container == null) { container = getContainer(); }
        if (container == null) { return; }
        // Full screen covers the container with an overlay; otherwise only the centred card is shown.
        FrameLayout.LayoutParams layoutParams;
        if (fullScreen) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            progressView.setBackgroundColor(getResources().getColor(R.color.btb_overlay));
        } else {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            progressBarContainer.setCardBackgroundColor(getResources().getColor(R.color.btb_white));
        }
        // Removing first lets repeated calls switch modes without adding the view twice. Index 1
        // places it just above the container's first child in drawing order.
        container.removeView(progressView);
        container.addView(progressView, 1, layoutParams);
    }
}
