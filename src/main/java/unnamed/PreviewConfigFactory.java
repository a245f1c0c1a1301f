/*
 * Builds the preview settings for a camera. It starts from the default PreviewSetup for the given
 * camera details and sets session and capture settings with template 1, each with its matching
 * unpacker. It targets the display's current rotation and, only when camera details are given,
 * picks a rotated or upright aspect ratio.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class PreviewConfigFactory implements ConfigSupplier<PreviewSettings> {
    public static final String TAG = "PreviewConfigProvider";

    public final WindowManager windowManager;

    public PreviewConfigFactory(@NonNullMark final Context context) {
        // The window manager is fetched once here; the display rotation is read again on every
        // create call.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @NonNullMark
    @Override
    public PreviewSettings create(@NullableMark final CameraDetails cameraInfo) {
        final PreviewSetup.Builder builder = PreviewSetup.Builder.from(PreviewSetup.DEFAULTS.forCamera(cameraInfo));

        SessionSettings.Builder sessionBuilder = new SessionSettings.Builder();
        sessionBuilder.setTemplate(1);

        builder.setSessionSettings(sessionBuilder.build());

        builder.setSessionUnpacker(SessionUnpacker.INSTANCE);

        CaptureSettings.Builder captureBuilder = new CaptureSettings.Builder();
        captureBuilder.setTemplate(1);

        builder.setCaptureSettings(captureBuilder.build());

        builder.setCaptureUnpacker(CaptureUnpacker.INSTANCE);

        final int screenRotation = windowManager.getDefaultDisplay().getRotation();
        builder.setTargetRotation(screenRotation);

        // With null camera details no aspect ratio is set here, so the builder keeps the value
        // from the defaults.
        if (cameraInfo != null) {
            final int rotationDegrees = cameraInfo.rotationDegrees(screenRotation);
            // A rotation of 90 or 270 means the camera is sideways to the screen and gets
            // ROTATED_RATIO; 0 or 180 get UPRIGHT_RATIO.
            final boolean sideways = rotationDegrees == 90 || rotationDegrees == 270;
            builder.setAspectRatio(sideways ? AspectRatios.ROTATED_RATIO : AspectRatios.UPRIGHT_RATIO);
        }

        return builder.build();
    }
}
