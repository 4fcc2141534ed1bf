/*
 * Holds a response envelope whose content carries an order record, the order result as a string
 * and a task estimate time; the types only store and return values, and nothing here reads one
 * field to fill another.
 */
package en.ai.libcoremodel.entity;

/**
 * 获取语音 语音识别 返回
 */
public class RecognitionResult {

    /**
     * code, descInfo and content are null until set, so callers walking content.orderInfo must
     * check each step.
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
        /**
         * orderResult stays raw text rather than a nested object, so any structured reading needs
         * a separate parse step; it is null until set, while taskEstimateTime reads 0.
         */
        private String orderResult;
        private int taskEstimateTime;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public String getOrderResult() {
            return orderResult;
        }

        public int getTaskEstimateTime() {
            return taskEstimateTime;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setOrderResult(String orderResult) {
            this.orderResult = orderResult;
        }

        public void setTaskEstimateTime(int taskEstimateTime) {
            this.taskEstimateTime = taskEstimateTime;
        }

        /**
         * Mirrors RecognitionPostResponse.ContentBean.OrderInfoBean field for field, except that
         * originalDuration is a long here; the two are distinct types, so one cannot be assigned
         * to the other.
         */
        public static class OrderInfoBean {
            private long expireTime;
            private int failType;
            private String orderId;
            /**
             * Its getter and setter also use long, so changing the type means changing all three
             * together.
             */
            private long originalDuration;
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

            public long getOriginalDuration() {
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

            public void setOriginalDuration(long originalDuration) {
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
