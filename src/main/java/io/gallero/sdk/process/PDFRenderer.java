package io.gallero.sdk.process;

import android.net.Uri;

import io.gallero.sdk.persistence.Page;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Either method may return null instead of a file and may throw IOException. Callers must handle
 * both outcomes.
 */
public interface PDFRenderer {

    /**
     * Renders the pages to a PDF file and returns the resulting file.
     *
     * @param pages    a List of pages
     * @param pageSize {@link PDFPageSize}
     * @return PDF file
     */
    @Nullable
    File renderDocumentFromPages(@NotNull List<Page> pages, @NotNull PDFPageSize pageSize)
        throws IOException;

    /**
     * Renders the images at the given URIs to a PDF file and returns the resulting file.
     *
     * @param imageFileUris a List of image URIs
     * @param pageSize      {@link PDFPageSize}
     * @return PDF file
     */
    @Nullable
    File renderDocumentFromImages(@NotNull List<? extends Uri> imageFileUris, @NotNull PDFPageSize pageSize)
        throws IOException;

}
