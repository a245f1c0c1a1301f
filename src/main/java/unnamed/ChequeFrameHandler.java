/*
 * Takes camera preview frames, checks the cheque license, decodes each frame with a ChequeDecoder
 * and passes the outcome to the registered ResultHandlers. handle locks this object, but the
 * handler set is guarded by locking on the set itself. Handlers can therefore be added or removed
 * while a frame is decoding, and those calls wait only while handlers are being notified. A
 * license failure reaches handlers as a FrameResult.Failure and a decoded cheque as a
 * FrameResult.Success. Companion.attach ties one instance to a camera view.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import io.gallero.chequescanner.model.Result;
import io.gallero.sap.SapManager;
import io.gallero.sdk.ui.camera.IGalleroCameraView;

import java.util.LinkedHashSet;
import java.util.Set;
import io.gallero.sap.LicenseFeature;
import okio.Throttler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChequeFrameHandler implements PreviewFrameHandler {
   public static final Companion Companion = new Companion(null);
   public final ChequeDecoder chequeScanner;
   /**
    * The set keeps insertion order, so handlers are notified in the order they were added, and
    * adding the same handler twice keeps only one entry.
    */
   public final Set<ResultHandler> handlers;
   public final SapManager sapManager;
   public final Throttler throttler;
   /**
    * When this is false, handle returns false at once, with no license check and no decoding.
    */
   @PlainField
   public boolean enabled;

   public ChequeFrameHandler(@NotNull ChequeDecoder chequeScanner) {
      Intrinsics.checkNotNullParameter(chequeScanner, "chequeScanner");
      this.chequeScanner = chequeScanner;
      this.handlers = new LinkedHashSet<>();
      this.sapManager = SapManagers.get();
      this.throttler = Throttlers.create();
      this.enabled = true;
   }

   @StaticOnCompanion
   @NotNull
   public static final ChequeFrameHandler attach(@NotNull IGalleroCameraView view, @NotNull ChequeDecoder chequeScanner) {
      return Companion.attach(view, chequeScanner);
   }

   @Override
   public synchronized boolean handle(@NotNull PreviewFrameHandler.Frame previewFrame) {
      Intrinsics.checkNotNullParameter(previewFrame, "previewFrame");
      // The throttler ticks for every frame, including frames that arrive while the handler is
      // disabled.
      this.throttler.tick();
      boolean isEnabled = this.enabled;
      boolean handled = false;
      if (!isEnabled) {
         return false;
      }
      // Without a valid cheque license, handlers get a license error instead of a result
      if (!this.sapManager.checkLicenseStatus(LicenseFeature.Cheque)) {
         notifyHandlers(new FrameResult.Failure<>(new LicenseError()));
         return false;
      }
      Result result = this.chequeScanner.decodeFrame(previewFrame.getFrame(), previewFrame.getWidth(), previewFrame.getHeight(), previewFrame.getFrameOrientation());
      // A null decode result returns false and notifies no handler.
      return result != null ? notifyHandlers(new FrameResult.Success<>(result)) : handled;
   }

   public final void addHandler(@NotNull ResultHandler handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      synchronized (this.handlers) {
         this.handlers.add(handler);
      }
   }

   public final boolean notifyHandlers(FrameResult<Result, LicenseError> frameResult) {
      boolean handled;
      synchronized (this.handlers) {
         handled = false;
         for (ResultHandler handler : this.handlers) {
            // Because of |=, every handler is still called after one has returned true. For
            // example, handlers that answer false, true, false all run, and the result is true.
            handled |= handler.handleResult(frameResult);
         }
         Unit unit = Unit.INSTANCE;
      }
      return handled;
   }

   public final void removeHandler(@NotNull ResultHandler handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      synchronized (this.handlers) {
         this.handlers.remove(handler);
      }
   }

   public interface ResultHandler extends FrameResultHandler<Result, LicenseError> {
   }

   public abstract static class BaseResultHandler implements ResultHandler {
   }

   public static final class Companion {
      public Companion() {
      }

      @StaticOnCompanion
      @NotNull
      public final ChequeFrameHandler attach(@NotNull IGalleroCameraView cameraView, @NotNull ChequeDecoder chequeScanner) {
         Intrinsics.checkNotNullParameter(cameraView, "cameraView");
         Intrinsics.checkNotNullParameter(chequeScanner, "chequeScanner");
         // An instance already attached to the view is reused, and in that case the chequeScanner
         // argument is ignored.
         ChequeFrameHandler attachedFrameHandler = cameraView.getAttachedFrameHandler(ChequeFrameHandler.class);
         if (attachedFrameHandler == null) {
            attachedFrameHandler = new ChequeFrameHandler(chequeScanner);
         }
         cameraView.addFrameHandler(attachedFrameHandler);
         return attachedFrameHandler;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
