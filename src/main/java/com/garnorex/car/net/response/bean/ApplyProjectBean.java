/*
 * Models the apply-project response. The outer bean extends the raw BaseResponse and wraps a
 * RspBodyBean that holds two application-item lists and a product list. Each ProductListBean
 * describes one product by code, name, description and type, plus lists of TypeBean code/name
 * pairs for customer type, car type, term, repayment and other options. ProductListBean and
 * TypeBean both implement Parcelable, so they can travel in an Android Intent or Bundle. For each
 * of them, writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.garnorex.car.net.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnorex.car.entity.ApplyProjectItem;
import com.garnorex.car.net.response.BaseResponse;

import java.util.List;

/**
 * 申请项目
 */
public class ApplyProjectBean extends BaseResponse {

    /**
     * Holds the nested body, which is separate from the data field inherited from BaseResponse; it
     * stays null until setRspBody is called.
     */
    private RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Also extends the raw BaseResponse, so besides its own three lists it inherits code, msg,
     * data and errorMessage.
     */
    public static class RspBodyBean extends BaseResponse {
        private List<ApplyProjectItem> applyList;
        /**
         * The product list; it has no getDatas accessor and is read only through the getData
         * override below.
         */
        private List<ProductListBean> datas;
        private List<ApplyProjectItem> list;

        public List<ApplyProjectItem> getApplyList() {
            return applyList;
        }

        /**
         * Narrows the raw Object return type of BaseResponse.getData to a product list and returns
         * datas. The inherited data field is therefore never returned here, even though the
         * inherited setData still writes to it.
         */
        @Override
        public List<ProductListBean> getData() {
            return datas;
        }

        public List<ApplyProjectItem> getList() {
            return list;
        }

        /**
         * One product and its option lists. Its only constructor is private and reads from a
         * Parcel; CREATOR calls it when Android unparcels an instance.
         */
        public static class ProductListBean implements Parcelable {
            /**
             * prdCode : LN-I-DK-01-01-PPZ-01
             * prdName : 现金分期PPZ
             * prdDesc : 无抵押风险
             * prdType : 01
             * applyType : [{"dicNo":"01","dicName":"个人"},{"dicNo":"02","dicName":"公司"}]
             * carType : [{"dicNo":"01","dicName":"甲类"},{"dicNo":"02","dicName":"乙类"},{"dicNo":"03","dicName":"丙类"},{"dicNo":"04","dicName":"丁类"}]
             * deadLine : [{"dicNo":"24","dicName":"24期"},{"dicNo":"36","dicName":"36期"},{"dicNo":"48","dicName":"48期"},{"dicNo":"60","dicName":"60期"}]
             * frequency : [{"dicNo":"01","dicName":"每年"},{"dicNo":"02","dicName":"每半年"},{"dicNo":"03","dicName":"每季度"},{"dicNo":"04","dicName":"每月"},{"dicNo":"05","dicName":"每两个月"},{"dicNo":"06","dicName":"不定期"},{"dicNo":"07","dicName":"一次性"},{"dicNo":"08","dicName":"逐次累计"}]
             * payment : [{"dicNo":"1","dicName":"等额本息"},{"dicNo":"2","dicName":"等额本金"}]
             * rentType : [{"dicNo":"02","dicName":"银行"}]
             * businessType : [{"dicNo":"01","dicName":"全款"},{"dicNo":"02","dicName":"置换"}]
             * invoiceType : [{"dicNo":"1","dicName":"增值税专用发票"},{"dicNo":"2","dicName":"增值税普通发票"}]
             */

            private String prdCode;
            private String prdName;
            private String prdDesc;
            // 三个产品类型：01 直客产品；02 合作产品；03 银行产品；
            private String prdType;
            private List<TypeBean> applyType;        //客户类型
            private List<TypeBean> carType;          //车型
            private List<TypeBean> deadLine;         //分期期限
            private List<TypeBean> frequency;        //还款频率
            private List<TypeBean> payment;          //还款方式
            private List<TypeBean> rentType;         //采购类型
            private List<TypeBean> cooperation;      //合作项目
            private List<TypeBean> businessType;     //车险业务类型
            private List<TypeBean> invoiceType;      //发票类型

            /**
             * Reads the four strings, then the nine lists, in exactly the order writeToParcel
             * writes them. Reordering either side shifts every later field. The TypeBean class
             * loader lets the Parcel rebuild each element as a TypeBean.
             */
            private ProductListBean(Parcel in) {
                prdCode = in.readString();
                prdName = in.readString();
                prdDesc = in.readString();
                prdType = in.readString();
                applyType = in.readArrayList(TypeBean.class.getClassLoader());
                carType = in.readArrayList(TypeBean.class.getClassLoader());
                deadLine = in.readArrayList(TypeBean.class.getClassLoader());
                frequency = in.readArrayList(TypeBean.class.getClassLoader());
                payment = in.readArrayList(TypeBean.class.getClassLoader());
                rentType = in.readArrayList(TypeBean.class.getClassLoader());
                cooperation = in.readArrayList(TypeBean.class.getClassLoader());
                businessType = in.readArrayList(TypeBean.class.getClassLoader());
                invoiceType = in.readArrayList(TypeBean.class.getClassLoader());
            }

            /**
             * Factory that Android uses to rebuild instances from a Parcel and to allocate typed
             * arrays; for example, newArray(3) returns an array of three null slots.
             */
            public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
                @Override
                public ProductListBean createFromParcel(Parcel in) {
                    return new ProductListBean(in);
                }

                @Override
                public ProductListBean[] newArray(int size) {
                    return new ProductListBean[size];
                }
            };

            /**
             * The getters hand out the stored lists themselves, so a change a caller makes to a
             * list also shows in this bean; the class has no setters.
             */
            public String getPrdCode() {
                return prdCode;
            }

            public String getPrdName() {
                return prdName;
            }

            public String getPrdDesc() {
                return prdDesc;
            }

            public String getPrdType() {
                return prdType;
            }

            public List<TypeBean> getApplyType() {
                return applyType;
            }

            public List<TypeBean> getCarType() {
                return carType;
            }

            public List<TypeBean> getDeadLine() {
                return deadLine;
            }

            public List<TypeBean> getFrequency() {
                return frequency;
            }

            public List<TypeBean> getPayment() {
                return payment;
            }

            public List<TypeBean> getRentType() {
                return rentType;
            }

            public List<TypeBean> getCooperation() {
                return cooperation;
            }

            public List<TypeBean> getBusinessType() {
                return businessType;
            }

            public List<TypeBean> getInvoiceType() {
                return invoiceType;
            }

            /**
             * Returns 0 because none of the fields is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(prdCode);
                parcel.writeString(prdName);
                parcel.writeString(prdDesc);
                parcel.writeString(prdType);
                parcel.writeList(applyType);
                parcel.writeList(carType);
                parcel.writeList(deadLine);
                parcel.writeList(frequency);
                parcel.writeList(payment);
                parcel.writeList(rentType);
                parcel.writeList(cooperation);
                parcel.writeList(businessType);
                parcel.writeList(invoiceType);
            }

            /**
             * One dictionary entry, with dicNo as the code and dicName as the display text; for
             * example, in deadLine dicNo 24 pairs with dicName 24期.
             */
            public static class TypeBean implements Parcelable {
                /**
                 * dicNo : 01
                 * dicName : 个人
                 */

                private String dicNo;
                private String dicName;

                /**
                 * Reads dicName before dicNo to match writeToParcel; if the order changes, both
                 * sides must change together.
                 */
                protected TypeBean(Parcel in) {
                    dicName = in.readString();
                    dicNo = in.readString();
                }

                /**
                 * Rebuilds TypeBean elements when the enclosing product's lists are unparcelled.
                 */
                public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
                    @Override
                    public TypeBean createFromParcel(Parcel in) {
                        return new TypeBean(in);
                    }

                    @Override
                    public TypeBean[] newArray(int size) {
                        return new TypeBean[size];
                    }
                };

                public String getDicNo() {
                    return dicNo;
                }

                /**
                 * Unlike ProductListBean, an entry can be changed after it is created through
                 * these setters.
                 */
                public void setDicNo(String dicNo) {
                    this.dicNo = dicNo;
                }

                public String getDicName() {
                    return dicName;
                }

                public void setDicName(String dicName) {
                    this.dicName = dicName;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(dicName);
                    parcel.writeString(dicNo);
                }

            }


        }
    }
}
