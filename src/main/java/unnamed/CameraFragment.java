/*
 * Fragment that hosts a CameraView and forwards camera operations to it. onCreateView creates the
 * view and attaches the host from getCameraHost, which builds a SimpleCameraHost on first use
 * unless one was set earlier. Nearly every other method calls straight into cameraView. The view
 * must therefore exist, from onCreateView or setCameraView, before they run, or a
 * NullPointerException results; isRecordingStarted alone checks for null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.commonsware.cwac.camera.CameraHost;
import com.commonsware.cwac.camera.CameraView;
import com.commonsware.cwac.camera.SimpleCameraHost;

import java.io.IOException;

@TargetApi(11)
public class CameraFragment extends Fragment {
   /**
    * Stays null until getCameraHost creates a default or setCameraHost2 assigns one. A host
    * assigned after onCreateView does not reach the view already built.
    */
   public CameraHost cameraHost = null;
   public CameraView cameraView = null;

   public CameraHost getCameraHost() {
      if (this.cameraHost == null) {
         // Created once, on the first call, from the q2() result; later calls return the same
         // instance.
         this.cameraHost = new SimpleCameraHost(this.q2());
      }

      return this.cameraHost;
   }

   public boolean isRecordingStarted() {
      CameraView view = this.cameraView;
      // Answers false rather than failing when no view exists yet.
      return view == null ? false : view.g0();
   }

   public void autoFocus() {
      this.cameraView.y0();
   }

   public void cancelCapture() {
      this.cameraView.J0();
   }

   public SmoothZoomController getCameraInfo(int index) {
      return this.cameraView.K0(index);
   }

   public int getDisplayOrientation() {
      return this.cameraView.getDisplayOrientation();
   }

   public String getFlashMode() {
      return this.cameraView.getFlashMode();
   }

   public boolean isAutoFocusSupported() {
      return this.cameraView.f0();
   }

   public boolean isCameraRecording() {
      return this.cameraView.b0();
   }

   public void lockCamera() {
      this.cameraView.u0();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each call builds a new view and replaces the stored one; the host is attached before the
      // view is returned.
      this.cameraView = new CameraView(this.q2());
      this.cameraView.setCameraHost(this.getCameraHost());
      return this.cameraView;
   }

   @Override
   public void b5() {
      // An active recording is stopped before n0 is called on the view. An IOException is only
      // logged, so n0 and super.b5() still run.
      if (this.isRecordingStarted()) {
         try {
            this.stopRecording();
         } catch (IOException exception) {
            String tag = this.getClass().getSimpleName();
            StringBuilder message = new StringBuilder();
            message.append("Exception stopping recording in ");
            message.append("onPause()");
            Log.e(tag, message.toString(), exception);
         }
      }

      this.cameraView.n0();
      super.b5();
   }

   @Override
   public void g5() {
      // The superclass runs first and the view's o0 second, the reverse of the order in b5.
      super.g5();
      this.cameraView.o0();
   }

   public void restartCamera() {
      this.setFocusState(false, true);
   }

   public void restartPreview() {
      this.cameraView.i0();
   }

   public void setCameraHost2(CameraHost host) {
      this.cameraHost = host;
   }

   public void setCameraView(CameraView view) {
      this.cameraView = view;
   }

   public void setFlashMode(String mode) {
      this.cameraView.setFlashMode(mode);
   }

   public void setFocusState(boolean first, boolean second) {
      this.cameraView.G0(first, second);
   }

   public void setOutputFile(CameraTransaction transaction) {
      this.cameraView.F0(transaction);
   }

   public void startPreview() {
      this.cameraView.a0();
   }

   public void startRecording() throws Exception {
      this.cameraView.t0();
   }

   public void stopPreview() {
      this.cameraView.Z();
   }

   public void stopRecording() throws IOException {
      this.cameraView.E0();
   }

   public void takePicture() {
      this.cameraView.B0();
   }
}
