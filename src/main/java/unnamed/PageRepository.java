/*
 * Front end for a scanned page's image files on disk. ScannedPageFactory creates pages and writes
 * every bitmap, and PageStorage turns a page id, a PageType or a filter into the File to read,
 * write or delete. Most file methods wrap their bodies in a try whose catch passes any Throwable
 * unchanged through rethrow, so checked I/O exceptions escape without throws clauses. The $default
 * helpers follow the Kotlin default-argument pattern and fill in the default PageConfiguration.
 * Replacing a page's images writes the full image first and its preview second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;
import android.net.Uri;

import io.gallero.sdk.persistence.Page;
import io.gallero.sdk.process.ImageFilterType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class PageRepository {
  /**
   * Creates pages and writes bitmaps and previews to files; every image write in this class goes
   * through it.
   */
  public final ScannedPageFactory pageProcessor;
  /**
   * Resolves page ids, page types and filters to the File locations that this class reads, writes
   * or deletes.
   */
  public final PageStorage pageStorage;

  /**
   * Chooses which of a page's three stored images a call addresses; each type has both a full
   * image file and a preview file in PageStorage.
   */
  public enum PageType {
    ORIGINAL,

    DOCUMENT,

    UNFILTERED_DOCUMENT

  }

  public PageRepository(@NotNull ScannedPageFactory pageProcessor, @NotNull PageStorage pageStorage) {
    // Both checks run before either field is set, so a null argument fails before any object state
    // exists.
    Intrinsics.checkNotNullParameter(pageProcessor, "pageStorageProcessor");
    Intrinsics.checkNotNullParameter(pageStorage, "pageStorage");
    this.pageProcessor = pageProcessor;
    this.pageStorage = pageStorage;
  }

  /**
   * Takes the given picture and returns the page id.
   *
   * @return Page id of the created page.
   */
  @NotNull
  public final String createPageId(@NotNull Bitmap image) {
    Intrinsics.checkNotNullParameter(image, "image");
    // Mask 2 marks the configuration as omitted, so createPage$default substitutes the default
    // PageConfiguration; the null passed in its place is never used.
    return createPage$default(this, image, null, 2, null).getPageId();
  }

  /**
   * Takes the given picture and returns the page id.
   *
   * @return Page id of the created page.
   */
  @NotNull
  public final String createPageIdFromBytes(@NotNull byte[] image) {
    Intrinsics.checkNotNullParameter(image, "image");
    return createPageFromBytes$default(this, image, null, 2, null).getPageId();
  }

  /**
   * Bit 2 of n means the caller left out pageConfiguration, and whatever was passed is then
   * replaced. For example, n = 2 gives 2 & 2 = 2, so the default applies; n = 0 keeps the given
   * configuration.
   */
  public static Page createPage$default(PageRepository pageRepository,
      Bitmap bitmap, ScannedPageFactory.PageConfiguration pageConfiguration, int n, Object object) {
    if ((n & 2) != 0) {
      pageConfiguration = ScannedPageFactory.PageConfiguration.Companion.getDefault();
    }
    return pageRepository.createPage(bitmap, pageConfiguration);
  }

  /**
   * Takes the given picture and returns the page created from it.
   *
   * @return The created page.
   */
  @NotNull
  public final Page createPage(@NotNull Bitmap image, @NotNull ScannedPageFactory.PageConfiguration configuration) {
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    return pageProcessor.createPage(image, configuration);
  }

  /**
   * Same default-argument bridge as createPage$default, but for encoded image bytes.
   */
  public static Page createPageFromBytes$default(PageRepository pageRepository,
      byte[] bArray, ScannedPageFactory.PageConfiguration pageConfiguration, int n, Object object) {
    if ((n & 2) != 0) {
      pageConfiguration = ScannedPageFactory.PageConfiguration.Companion.getDefault();
    }
    return pageRepository.createPageFromBytes(bArray, pageConfiguration);
  }

  /**
   * Takes the given picture and returns the page created from it.
   *
   * @return The created page.
   */
  @NotNull
  public final Page createPageFromBytes(@NotNull byte[] image, @NotNull ScannedPageFactory.PageConfiguration configuration) {
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    return pageProcessor.createPageFromBytes(image, configuration);
  }

  /**
   * Saves the given image as the preview of the given page and filter.
   *
   * @return The bitmap for the filtered image.
   */
  @NotNull
  public final Bitmap renderFilteredImage(@NotNull Bitmap filteredImage, @NotNull String existingPageId, @NotNull ImageFilterType filter) {
    // The try also covers the null checks, but rethrow passes every Throwable through unchanged,
    // so callers still see the original exception type.
    try {
      Intrinsics.checkNotNullParameter(filteredImage, "filteredImage");
      Intrinsics.checkNotNullParameter(existingPageId, "existingPageId");
      Intrinsics.checkNotNullParameter(filter, "filter");
      // The preview path depends on both the page id and the filter, so each filter has its own
      // preview file for each page.
      File file = pageStorage.getFilteredImagePreview(existingPageId, filter);
      return pageProcessor.savePreview(file, filteredImage);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Saves the given image as the preview of the given page and filter.
   *
   * @return The bitmap for the filtered image.
   */
  @NotNull
  public final Bitmap renderFilteredImageBytes(@NotNull byte[] filteredImage, @NotNull String existingPageId, @NotNull ImageFilterType filter) {
    try {
      Intrinsics.checkNotNullParameter(filteredImage, "filteredImage");
      Intrinsics.checkNotNullParameter(existingPageId, "existingPageId");
      Intrinsics.checkNotNullParameter(filter, "filter");
      File file = pageStorage.getFilteredImagePreview(existingPageId, filter);
      // The bytes go to the factory as they are; turning them into the returned bitmap happens in
      // savePreviewFromBytes.
      return pageProcessor.savePreviewFromBytes(file, filteredImage);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the image uri to the filtered preview image of the given page and filter.
   */
  @NotNull
  public final Uri getFilteredPreviewUri(@NotNull String pageId, @NotNull ImageFilterType filter) {
    try {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      Intrinsics.checkNotNullParameter(filter, "filter");
      // Uri.fromFile builds a file-scheme Uri from the path alone, so a preview that was never
      // rendered still yields a Uri.
      Uri uri = Uri.fromFile(pageStorage.getFilteredImagePreview(pageId, filter));
      // The string is only the message used if fromFile returned null.
      Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage\u2026ePreview(pageId, filter))");
      return uri;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the image uri to the respective image for the given page and page type.
   */
  @NotNull
  public final Uri getPageImageUri(@NotNull String pageId, @NotNull PageType type) {
    try {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      Intrinsics.checkNotNullParameter(type, "type");
      // Each PageType constant maps to its own storage accessor, and every case returns directly.
      switch (type) {
        case ORIGINAL: {
          Uri uri = Uri.fromFile(pageStorage.getOriginalImage(pageId));
          Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage.getOriginalImage(pageId))");
          return uri;
        }
        case DOCUMENT: {
          Uri uri = Uri.fromFile(pageStorage.getDocumentImage(pageId));
          Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage.getDocumentImage(pageId))");
          return uri;
        }
        case UNFILTERED_DOCUMENT: {
          Uri uri = Uri.fromFile(pageStorage.getUnfilteredDocumentImage(pageId));
          Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage\u2026redDocumentImage(pageId))");
          return uri;
        }
      }
      // Reached only for a PageType constant that has no case above.
      throw new NoWhenBranchMatchedException();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the image uri to the respective preview image for the given page and page type.
   */
  @NotNull
  public final Uri getPageImagePreviewUri(@NotNull String pageId, @NotNull PageType type) {
    try {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      Intrinsics.checkNotNullParameter(type, "type");
      // Same mapping as getPageImageUri, but each case points at the preview file instead of the
      // full image.
      switch (type) {
        case ORIGINAL: {
          Uri uri = Uri.fromFile(pageStorage.getOriginalImagePreview(pageId));
          Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage\u2026inalImagePreview(pageId))");
          return uri;
        }
        case DOCUMENT: {
          Uri uri = Uri.fromFile(pageStorage.getDocumentImagePreview(pageId));
          Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage\u2026mentImagePreview(pageId))");
          return uri;
        }
        case UNFILTERED_DOCUMENT: {
          Uri uri = Uri.fromFile(pageStorage.getUnfilteredDocumentImagePreview(pageId));
          Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(pageStorage\u2026mentImagePreview(pageId))");
          return uri;
        }
      }
      throw new NoWhenBranchMatchedException();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public final List<String> getAllPageIds() throws IOException {
    // Unlike the file methods here, this declares IOException instead of hiding it behind rethrow.
    return pageStorage.getPageIds();
  }

  public final boolean hasPage(@NotNull String pageId) {
    try {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      // The test is whether the page's directory exists; no image inside it is checked.
      File file = pageStorage.getPageDirectory(pageId);
      return file.exists();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final boolean hasStoredPages() {
    try {
      File file = pageStorage.getPagesDirectory();
      // isDirectory is evaluated first, so list() runs only on a directory. An empty directory
      // gives length 0 and therefore false, while a directory holding one page entry gives 1 and
      // therefore true.
      return file.isDirectory() && file.list().length > 0;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Keeps only the entries of the pages directory whose names appear in pageIds. For example,
   * entries a, b and c with pageIds [a] remove b and c along with their contents, and an empty
   * pageIds list removes every entry.
   */
  public final void deleteUnlistedFiles(@NotNull List<String> pageIds) {
    try {
      Intrinsics.checkNotNullParameter(pageIds, "pageIds");
      // Entries to remove are collected first, so deletion starts only after the whole listing has
      // been checked.
      List<File> list = new ArrayList();
      for (File file : pageStorage.getPagesDirectory().listFiles()) {
        Intrinsics.checkNotNullExpressionValue(file, "listFile");
        // Names are matched exactly with contains, so an entry is kept only when its name equals
        // one of the ids.
        if (!pageIds.contains(file.getName())) {
          list.add(file);
        }
      }
      for (File f : list) {
        deleteRecursively(f);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Deletes the preview file of every ImageFilterType for the page, skipping files that do not
   * exist. The page's images stay: callers run this after rewriting them, to drop stale previews.
   */
  public final void deleteFilteredPreviews(@NotNull String pageId) {
    try {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      for (ImageFilterType type : ImageFilterType.values()) {
        File file = pageStorage.getFilteredImagePreview(pageId, type);
        if (file.exists()) {
          file.delete();
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Overwrites one page's preview for one filter with the given bitmap; unlike renderFilteredImage
   * it writes through saveBitmap and returns nothing.
   */
  public final void updatePreview(@NotNull Bitmap filteredPreview, @NotNull String existingPageId, @NotNull ImageFilterType filter) {
    try {
      Intrinsics.checkNotNullParameter(filteredPreview, "filteredPreview");
      Intrinsics.checkNotNullParameter(existingPageId, "existingPageId");
      Intrinsics.checkNotNullParameter(filter, "filter");
      File file = pageStorage.getFilteredImagePreview(existingPageId, filter);
      pageProcessor.saveBitmap(file, filteredPreview);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Byte-array form of updatePreview, handing the raw bytes to saveBytesAsBitmap for the same
   * target file.
   */
  public final void updatePreviewFromBytes(@NotNull byte[] filteredPreview, @NotNull String existingPageId, @NotNull ImageFilterType filter) {
    try {
      Intrinsics.checkNotNullParameter(filteredPreview, "filteredPreview");
      Intrinsics.checkNotNullParameter(existingPageId, "existingPageId");
      Intrinsics.checkNotNullParameter(filter, "filter");
      File file = pageStorage.getFilteredImagePreview(existingPageId, filter);
      pageProcessor.saveBytesAsBitmap(file, filteredPreview);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rewrites both the full image and the preview of the chosen PageType from one bitmap; the
   * per-filter previews stay untouched.
   */
  public final void replacePageImages(@NotNull Bitmap image, @NotNull String existingPageId, @NotNull PageType type) {
    try {
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(existingPageId, "existingPageId");
      Intrinsics.checkNotNullParameter(type, "type");
      File file;
      // Both paths are resolved before anything is written, so an unmatched type throws before any
      // file changes.
      switch (type) {
        case ORIGINAL: {
          file = pageStorage.getOriginalImage(existingPageId);
          break;
        }
        case DOCUMENT: {
          file = pageStorage.getDocumentImage(existingPageId);
          break;
        }
        case UNFILTERED_DOCUMENT: {
          file = pageStorage.getUnfilteredDocumentImage(existingPageId);
          break;
        }
        // Reached only for a PageType constant that has no case above.
        default: {
          throw new NoWhenBranchMatchedException();
        }
      }
      File file2;
      switch (type) {
        case ORIGINAL: {
          file2 = pageStorage.getOriginalImagePreview(existingPageId);
          break;
        }
        case DOCUMENT: {
          file2 = pageStorage.getDocumentImagePreview(existingPageId);
          break;
        }
        case UNFILTERED_DOCUMENT: {
          file2 = pageStorage.getUnfilteredDocumentImagePreview(existingPageId);
          break;
        }
        default: {
          throw new NoWhenBranchMatchedException();
        }
      }
      // The full image is written before the preview, so if the first write throws, the preview
      // keeps its old content.
      pageProcessor.saveBitmap(file, image);
      pageProcessor.savePreview(file2, image);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Byte-array form of replacePageImages, with the same path resolution and write order.
   */
  public final void replacePageImagesFromBytes(@NotNull byte[] image, @NotNull String existingPageId, @NotNull PageType type) {
    try {
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(existingPageId, "existingPageId");
      Intrinsics.checkNotNullParameter(type, "type");
      File file;
      switch (type) {
        case ORIGINAL: {
          file = pageStorage.getOriginalImage(existingPageId);
          break;
        }
        case DOCUMENT: {
          file = pageStorage.getDocumentImage(existingPageId);
          break;
        }
        case UNFILTERED_DOCUMENT: {
          file = pageStorage.getUnfilteredDocumentImage(existingPageId);
          break;
        }
        default: {
          throw new NoWhenBranchMatchedException();
        }
      }
      File file2;
      switch (type) {
        case ORIGINAL: {
          file2 = pageStorage.getOriginalImagePreview(existingPageId);
          break;
        }
        case DOCUMENT: {
          file2 = pageStorage.getDocumentImagePreview(existingPageId);
          break;
        }
        case UNFILTERED_DOCUMENT: {
          file2 = pageStorage.getUnfilteredDocumentImagePreview(existingPageId);
          break;
        }
        default: {
          throw new NoWhenBranchMatchedException();
        }
      }
      // The full image is written before the preview here too; a failure in the first write leaves
      // the old preview in place.
      pageProcessor.saveBytesAsBitmap(file, image);
      pageProcessor.savePreviewFromBytes(file2, image);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Deletes the file, or the directory together with everything it contains.
  private static void deleteRecursively(File file) {
    // listFiles returns null for a plain file, which ends the recursion. Children go first because
    // File.delete cannot remove a directory that still has entries.
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    file.delete();
  }

  // Rethrows checked exceptions from the storage layer without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
