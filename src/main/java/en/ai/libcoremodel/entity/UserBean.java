/*
 * User profile reply with two parts: account fields in Info and membership state in VipBean.
 * Either part may be null if the reply leaves it out.
 */
package en.ai.libcoremodel.entity;

/**
 * 用户信息: the account (info) and its membership (vip).
 */
public class UserBean {
    private Info info;
    private VipBean vip;

    public Info getInfo() {
        return info;
    }

    public VipBean getVip() {
        return vip;
    }

    /**
     * 账号
     */
    public static class Info {
        private String id;
        private String unionid;
        private String nickName;
        private String phone;
        private String inviteCode;

        public String getId() {
            return id;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }

    /**
     * 会员: expireTime is a date string; type tells the kind of membership.
     */
    public static class VipBean {
        private boolean isVip;
        private String expireTime;
        private int type;

        /**
         * Returns the same field as isVip below, so the two getters always agree.
         */
        public boolean isIsVip() {
            return isVip;
        }

        public boolean isVip() {
            return isVip;
        }

        /**
         * A date kept as the raw string, so any comparison requires parsing it first.
         */
        public String getExpireTime() {
            return expireTime;
        }

        public int getType() {
            return type;
        }
    }
}
