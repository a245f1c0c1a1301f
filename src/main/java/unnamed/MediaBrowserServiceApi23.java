/*
 * Extends the API 21 media browser service wrapper with item loading for API 23. createServiceImpl
 * builds the service, and its onLoadItem wraps the platform result and hands it, with the item ID,
 * to the ServiceCallbacks given at construction.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

@ApiRequirement(23)
public class MediaBrowserServiceApi23 {
   public static Object createServiceImpl(Context context, MediaBrowserServiceApi23.ServiceCallbacks callbacks) {
      return new MediaBrowserServiceApi23.MediaBrowserServiceImpl23(context, callbacks);
   }

   public interface ServiceCallbacks extends MediaBrowserServiceApi21.CallbacksBase {
      void handleLoadItem(String itemId, MediaBrowserServiceApi21.ResultWrapper<Parcel> result);
   }

   public static class MediaBrowserServiceImpl23 extends MediaBrowserServiceApi21.MediaBrowserServiceImpl21 {
      public MediaBrowserServiceImpl23(Context context, MediaBrowserServiceApi23.ServiceCallbacks callbacks) {
         super(context, callbacks);
      }

      /**
       * The cast back to ServiceCallbacks holds because the constructor accepts only that type.
       */
      @Override
      public void onLoadItem(String itemId, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
         ((MediaBrowserServiceApi23.ServiceCallbacks)this.callbacks).handleLoadItem(itemId, new MediaBrowserServiceApi21.ResultWrapper<>(result));
      }
   }
}
