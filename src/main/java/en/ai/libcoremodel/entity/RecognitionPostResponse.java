/*
 * Holds a response envelope made of a code string, a description, and content that wraps one order
 * record with its id, status, fail type, durations and expiry time; it only stores and returns
 * values.
 */
package en.ai.libcoremodel.entity;

public class RecognitionPostResponse {

    /**
     * code is a string, not a number, so comparisons must use string equality.
     */
    private String code;
    private ContentBean content;
    private String descInfo;

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public static class ContentBean {
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Has the same fields as RecognitionResult.ContentBean.OrderInfoBean but is a separate
         * type, and here originalDuration is an int where that class uses a long, so values past
         * the int range fit only there.
         */
        public static class OrderInfoBean {
            /**
             * Primitive fields read 0 when unset, so a 0 status, failType or duration cannot be
             * told apart from a missing one.
             */
            private long expireTime;
            private int failType;
            private String orderId;
            private int originalDuration;
            private int realDuration;
            private int status;

            public long getExpireTime() {
                return expireTime;
            }

            public int getFailType() {
                return failType;
            }

            public String getOrderId() {
                return orderId;
            }

            public int getOriginalDuration() {
                return originalDuration;
            }

            public int getRealDuration() {
                return realDuration;
            }

            public int getStatus() {
                return status;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setFailType(int failType) {
                this.failType = failType;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOriginalDuration(int originalDuration) {
                this.originalDuration = originalDuration;
            }

            public void setRealDuration(int realDuration) {
                this.realDuration = realDuration;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
