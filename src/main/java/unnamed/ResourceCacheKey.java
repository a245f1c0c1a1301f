/*
 * A Glide cache key whose identity is the identifier, version and variant together. equals,
 * hashCode and the disk key bytes all use these same three fields, so keys that compare equal also
 * write identical bytes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

/**
 * A cache key made from an identifier, a version and a variant.
 */
public class ResourceCacheKey implements Key {
	public final long version;
	public final int variant;
	@NonNull
	public final String identifier;

	public ResourceCacheKey(@Nullable String identifier, long version, int variant) {
		// A null identifier is replaced, so updateDiskCacheKey, equals and hashCode never see null.
		this.identifier = identifier == null ? "" : identifier;
		this.version = version;
		this.variant = variant;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// Writes 12 bytes, the 8-byte version and then the 4-byte variant, both big-endian, before
		// the identifier's bytes in Key.CHARSET.
		messageDigest.update(ByteBuffer.allocate(12).putLong(version).putInt(variant).array());
		messageDigest.update(identifier.getBytes(Key.CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so an instance of a subclass never equals a
		// ResourceCacheKey.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final ResourceCacheKey that = (ResourceCacheKey) o;

		if (version != that.version) {
			return false;
		}
		if (variant != that.variant) {
			return false;
		}
		return identifier.equals(that.identifier);
	}

	@Override
	public int hashCode() {
		int result = identifier.hashCode();
		// Folds the 64-bit version into 32 bits by XOR of its two halves. For example, with
		// identifier hash h, version 1 and variant 0 the result is 961h + 31.
		result = 31 * result + (int) (version ^ (version >>> 32));
		result = 31 * result + variant;
		return result;
	}
}
