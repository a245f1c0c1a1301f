package io.gallero.sdk.ui.camera;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.gallero.sdk.core.contourdetector.PageAspectRatio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 2,
   d1 = {"\0\u0010\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0016\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0001\u00a8\u0006\u0004"},
   d2 = {"toFinderAspectRatios", "", "Lio/gallero/sdk/ui/camera/FinderAspectRatio;", "Lio/gallero/sdk/core/contourdetector/PageAspectRatio;", "sdk-docdetection_release"}
)
public final class AdaptiveFinderOverlayViewKt {
   @NotNull
   public static final List<FinderAspectRatio> toFinderAspectRatios(@NotNull List<PageAspectRatio> $this$toFinderAspectRatios) {
      Intrinsics.checkNotNullParameter($this$toFinderAspectRatios, "$this$toFinderAspectRatios");
      Iterable<PageAspectRatio> ratios = $this$toFinderAspectRatios;
      Collection<FinderAspectRatio> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ratios, 10));
      Iterator<PageAspectRatio> iterator = ratios.iterator();

      while(iterator.hasNext()) {
         PageAspectRatio it = iterator.next();
         destination.add(new FinderAspectRatio(it.width, it.height));
      }

      return (List<FinderAspectRatio>)destination;
   }
}
