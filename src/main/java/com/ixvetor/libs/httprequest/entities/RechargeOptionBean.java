package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Recharge choices: desc text, a list of amount options, and the accepted pay types as Strings.
 */
public class RechargeOptionBean implements Serializable {

    private String desc;
    private List<CreditConfigsBean> creditConfigs;
    private List<String> payTypes;

    public List<CreditConfigsBean> getCreditConfigs() {
        return creditConfigs;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getPayTypes() {
        return payTypes;
    }

    public void setCreditConfigs(List<CreditConfigsBean> creditConfigs) {
        this.creditConfigs = creditConfigs;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPayTypes(List<String> payTypes) {
        this.payTypes = payTypes;
    }

    public static class CreditConfigsBean implements Serializable {
        /**
         * "cid": 1,
         * "creditAmount": 10, 元
         * "coinAmount": 10,//华书币（对应现在的积分）
         * "selected": //选择状态
         * iosPackageName：ios包内商品名称，字符串
         */
        private int cid;// 充值id

        /**
         * Amounts are float, which holds binary approximations: 0.1 is stored as about
         * 0.100000001, so round before display or comparison.
         */
        private float creditAmount;// 充值金额（元）
        private float coinAmount;// 对应的华书币
        /**
         * selected starts false on every option. Nothing here keeps only one option selected.
         */
        private boolean selected;
        private String iosPackageName;

        public int getCid() {
            return cid;
        }

        public float getCoinAmount() {
            return coinAmount;
        }

        public float getCreditAmount() {
            return creditAmount;
        }

        public String getIosPackageName() {
            return iosPackageName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setCoinAmount(float coinAmount) {
            this.coinAmount = coinAmount;
        }

        public void setCreditAmount(float creditAmount) {
            this.creditAmount = creditAmount;
        }

        public void setIosPackageName(String iosPackageName) {
            this.iosPackageName = iosPackageName;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
