/*
 * Carries the order id assigned by the server.
 */
package en.ai.libcoremodel.entity;

/**
 * 订单号
 */
public class OrderNumber {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
