package app.dispatch;

import kotlinx.coroutines.internal.Symbol;

/**
 * Holds a node and the object its next node must still be. The comparison is by reference.
 */
public final class PrepareOp extends kotlinx.coroutines.internal.h_2.a_2 {
  // Null lets the add go ahead; the marker makes it fail.
  @Override
  public final Symbol c(Object obj) {
    return this.queue.getNextNode() == this.expected ? null : com.bumptech.glide.manager.g_2.w;
  }
  
  public PrepareOp(kotlinx.coroutines.internal.h_2 list, LockFreeListNode node, Object obj) {
    super(list);
    this.queue = node;
    this.expected = obj;
  }
  
  public final LockFreeListNode queue;
  public final Object expected;
}
