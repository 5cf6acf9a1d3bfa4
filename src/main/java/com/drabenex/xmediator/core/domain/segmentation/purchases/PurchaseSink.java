package com.drabenex.xmediator.core.domain.segmentation.purchases;

/**
 * One type combining purchase recording, event handling and flushing.
 */
public interface PurchaseSink extends PurchaseRecorder, PurchaseEventHandler, PurchaseFlushable {
}
