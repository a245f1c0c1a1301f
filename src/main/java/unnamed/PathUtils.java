package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;

public final class PathUtils {
    public static final boolean matchesInHierarchy(vp8 node) {
        return isSameFileInHierarchy(node);
    }

    public static final Object getFileKey(Path path, LinkOption[] linkOptions) {
        return readFileKey(path, linkOptions);
    }

    // Walks up the node's parents and reports whether one of them is the same file as the node.
    public static final boolean isSameFileInHierarchy(vp8 node) {
        for (vp8 parent = node.c(); parent != null; parent = parent.c()) {
            // Intrinsics.g on b() is used only when both values are non-null; otherwise the paths are
            // compared on disk.
            if (parent.b() != null && node.b() != null) {
                if (Intrinsics.areEqual(parent.b(), node.b())) {
                    return true;
                }
            } else {
                // An I/O or permission failure on one parent is ignored, and the walk goes on to
                // the next parent.
                try {
                    if (Files.isSameFile(parent.d(), node.d())) {
                        return true;
                    }
                } catch (IOException | SecurityException e) {
                }
            }
        }
        return false;
    }

    public static final Object readFileKey(Path path, LinkOption[] linkOptions) {
        // Any failure, including a null array or an unreadable path, returns null; fileKey()
        // itself is null where the file system has no key.
        Object fileKey = null;
        try {
            LinkOption[] optionsCopy = Arrays.copyOf(linkOptions, linkOptions.length);
            BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, Arrays.copyOf(optionsCopy, optionsCopy.length));
            Intrinsics.checkNotNullExpressionValue(attributes, "readAttributes(this, A::class.java, *options)");
            fileKey = attributes.fileKey();
        } catch (Throwable e) {
        }
        return fileKey;
    }
}
