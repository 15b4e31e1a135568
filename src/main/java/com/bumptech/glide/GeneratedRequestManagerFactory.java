package com.bumptech.glide;

import android.content.Context;

import co.prirara.lulo.presentation.glide.GlideRequests;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Generated code, do not modify
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  /**
   * Glide calls this whenever it needs a RequestManager for a lifecycle that has none yet.
   */
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    // Every RequestManager Glide hands out is a GlideRequests, which is what GlideApp.with casts to.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
