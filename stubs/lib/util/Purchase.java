/*
 * Stand-in for util.Purchase of the Cafebazaar in-app billing helper: a completed purchase as the
 * store reports it. The stand-in IabHelper never completes a purchase, so none is made here; it
 * has only the members the app reads.
 */
package util;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final long purchaseTime;
    private final String token;
    private final String originalJson;

    Purchase(String sku, String orderId, long purchaseTime, String token, String originalJson) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.token = token;
        this.originalJson = originalJson;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
