// Stand-in for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner, served by no registry): hands the
// banner a view holder for each page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
