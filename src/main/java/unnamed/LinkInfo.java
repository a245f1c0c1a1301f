/*
 * Holds the data for one link: identifier, name, url, image url, token, label and subtitle, all as
 * mutable strings that may be null. Only the token has a setter after construction, and getUri
 * turns the url into a Uri on demand.
 */
package unnamed;

import androidx.annotation.Nullable;

import android.net.Uri;
import android.text.TextUtils;

public final class LinkInfo {
   public String id;


    public String name;

    public String url;

    public String imageUrl;

    public String token;

    public String label;

    public String subtitle;

    public LinkInfo() {
    }

    @Nullable
    public final Uri getUri() {
        // Null and empty urls both yield null. Any other text goes to Uri.parse unchecked, so a
        // malformed url still returns a Uri.
        return !TextUtils.isEmpty(url) ? Uri.parse(url) : null;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getSubtitle() {
        return subtitle;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
       this.token = token;
    }

     public LinkInfo(String id, String name, String url, String imageUrl, String token, String label, String subtitle) {
       super();
       this.id = id;
       this.name = name;
       this.url = url;
       this.imageUrl = imageUrl;
       this.token = token;
       this.label = label;
       this.subtitle = subtitle;
    }

}
