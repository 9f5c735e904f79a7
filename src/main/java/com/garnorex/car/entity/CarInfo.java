package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 车辆信息
 */
@Data
public class CarInfo implements Serializable {

    /**
     * 所属合作商表id
     */
    private String yspId;

    /**
     * addplate-车型ID
     */
    private String acpid;

    /**
     * addplate-车型名称
     */
    private String acpmc;

    /**
     * addplate-车辆类别
     */
    private String acllx;

    /**
     * addplate-最新申请类型
     */
    private String asqlx;

    /**
     * addplate-上一次审批类型
     */
    private String azllx;

    /**
     * addplate-黑卡方式
     */
    private String ahkfs;

    /**
     * addplate-黑卡排量
     */
    private String ahkpl;

    /**
     * addplate-入账期限
     */
    private String arzqx;

    /**
     * addplate-开盘时限
     */
    private String akpsx;

    /**
     * addplate-车系列表
     */
    private String acxlb;

    /**
     * addplate-业务类型
     */
    private String aywlx;

    /**
     * addplate-厂商名
     */
    private String manufacturer;

    /**
     * addplate-品牌名
     */
    private String brand;

    /**
     * addplate-品牌名
     */
    private String brandName;

    /**
     * addplate-车系ID
     */
    private String carSeries;

    /**
     * addplate-车系名字
     */
    private String carSeriesName;

    /**
     * addplate-车款ID
     */
    private String carModel;

    /**
     * addplate-车款名字
     */
    private String carModelName;

    /**
     * addplate-上牌时间(未知有什么用)
     */
    private String carRegister;

    /**
     * addplate-排量
     */
    private String aclpl;

    /**
     * addplate-官方指导价(未知有什么用)
     */
    private String guidancePrice;

    /**
     * addplate-经销商参考价(未知有什么用)
     */
    private String salesPrice;

    /**
     * addplate-发证单价(未知有什么用)
     */
    private String fzdj;

    /**
     * addplate-发动机价格
     */
    private String enginePrice;

    /**
     * addplate-发动机排量
     */
    private String engineSize;

    /**
     * addplate-座位数
     */
    private String seatCapacity;

    /**
     * addplate-车辆用途
     */
    private String carPurchase;

    /**
     * addplate-车辆用途名称
     */
    private String carPurchaseName;

    /**
     * addplate-是否带司机租赁
     */
    private String isHireDriver;

    /**
     * 是否带司机租赁名称
     */
    private String isHireDriverName;

    /**
     * addplate-车身颜色
     */
    private String carColor;

    /**
     * addplate-审批额度
     */
    private String sphdysf;

    /**
     * addplate-审批城市
     */
    private String sphdycs;

    /**
     * addplate-租赁期限月份数
     */
    private String izws;

    /**
     * addplate-使用车牌数
     */
    private String useCarNumber;

    /**
     * addplate-抵押省份
     */
    private String mortgageProvince;

    /**
     * addplate-抵押省份名称
     */
    private String mortgageProvinceName;

    /**
     * addplate-抵押城市
     */
    private String mortgageCity;

    /**
     * addplate-抵押城市名称
     */
    private String mortgageCityName;

    /**
     * addplate-是否外地牌
     */
    private String isOutside;

    /**
     * addplate-是否外地牌名称
     */
    private String isOutsideName;

    /**
     * addplate-车商
     */
    private String carSupplier;

    /**
     * addplate-车商名称
     */
    private String carSupplierName;

    /**
     * addplate-限行年款(未知有什么用)
     */
    private String cxnk;

    /**
     * addplate-首次发证省份
     */
    private String firstLicenseProvince;

    /**
     * addplate-首次发证城市
     */
    private String firstLicenseCity;

    /**
     * addplate-绿牌类型
     */
    private String greenType;

    /**
     * addplate-是否采购GPS
     */
    private String isPurchaseGps;

    /**
     * addplate-发证公里数
     */
    private String fescgls;

    /**
     * addplate-发证发动机号
     */
    private String afdjh;

    /**
     * addplate-发证车架号
     */
    private String acjh;

    /**
     * addplate-登记证签发日期
     */
    private String descccrq;

    /**
     * addplate-登记证打印日期
     */
    private String desccdrq;

    /**
     * addplate-发证车残估价(未知有什么用)
     */
    private String fescpgjebg;

    /**
     * addplate-评估信息-卖方类型
     */
    private String sellerType;

    /**
     * addplate-评估信息-卖方类型名称
     */
    private String sellerTypeName;

    /**
     * addplate-评估信息-联系方式枚举类型
     */
    private String enctype;

    /**
     * addplate-评估信息-联系方式枚举类型名称
     */
    private String enctypeName;

    /**
     * addplate-评估信息-联系方式
     */
    private String encode;

    /**
     * addplate-评估信息-卖方姓名
     */
    private String sellerName;

    /**
     * addplate-评估信息-卖方联系方式
     */
    private String sellerContactWay;

    /**
     * addplate-评估信息-最新交易时间
     */
    private String carDealTime;

    /**
     * addplate-评估信息-是否过户
     */
    private String isChangeCer;

    /**
     * addplate-评估信息-是否过户名称
     */
    private String isChangeCerName;

    /**
     * addplate-评估信息-交易地点
     */
    private String tradingPlaces;

    /**
     * addplate-车牌号码
     */
    private String acphm;

    /**
     * addplate-车牌类型
     */
    private String aclxszmc;

    /**
     * addplate-车辆性质
     */
    private String carNature;

    /**
     * addplate-业务类别
     */
    private String businessType;

    /**
     * 主键id
     */
    private String id;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 是否删除
     */
    private String delFlag;

    /**
     * 进件申请编号
     */
    private String applyNo;

    /**
     * 车辆品牌ID
     */
    private String brandId;

    /**
     * 车系型ID
     */
    private String modelId;

    /**
     * 车系型名称
     */
    private String modelName;

    /**
     * 车款型ID
     */
    private String styleId;

    /**
     * 车款型名称
     */
    private String styleName;

    /**
     * 指导价
     */
    private String guidePrice;

    /**
     * 二手车价
     */
    private String salePrice;

    /**
     * 牌照省份
     */
    private String licenseProvince;

    /**
     * 排量
     */
    private String carDisplacement;

    /**
     * 牌照城市
     */
    private String licenseCity;

    /**
     * 购买车辆省份
     */
    private String purchaseProvince;

    /**
     * 购买车辆市
     */
    private String purchaseCity;

    /**
     * 是否是网约车
     */
    private String isInternet;

    /**
     * 是否绿牌
     */
    private String isGreen;

    /**
     * 座位数
     */
    private String seatNum;

    /**
     * 标准配置
     */
    private String configure;

    /**
     * 年款
     */
    private String yearStyle;

    /**
     * 驱动方式
     */
    private String driver;

    /**
     * 进气方式
     */
    private String blowoff;

    /**
     * 车身类型
     */
    private String carTypeMain;

    /**
     * 车辆种类
     */
    private String carTypeDetail;

    /**
     * 变速方式
     */
    private String carTransmission;

    /**
     * 总乘客数
     */
    private String totalPassenger;

    /**
     * 整车型号(车系列名称)
     */
    private String fullModelNum;

    /**
     * 年度过户次数
     */
    private String yearTransNum;

    /**
     * 车辆评估师
     */
    private String carAppraiser;

    /**
     * 更新人
     */
    private String updateBy;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 车架号
     */
    private String carVin;

    /**
     * 车身级别
     */
    private String carBodyClass;

    /**
     * 燃油形式
     */
    private String fuelType;

    /**
     * 发动机号
     */
    private String engineNo;

    /**
     * 车辆功能
     */
    private String carFunction;

    /**
     * 公里数
     */
    private String mileage;

    /**
     * 二手车价格
     */
    private String secondSalePrice;

    /**
     * 车辆归属
     */
    private String carBelongs;

    /**
     * 牌照类型
     */
    private String belongsPlateType;

    /**
     * 发证日期
     */
    private String belongsLandingDate;

    /**
     * 牌照归属省份
     */
    private String belongsLicenseProvince;

    /**
     * 牌照归属城市
     */
    private String belongsLicenseCity;

    /**
     * 归属人车辆牌照
     */
    private String belongsLicensePlate;

    /**
     * 车辆状态
     */
    private String carState;

    /**
     * 归属人证件类型
     */
    private String belongsCertType;

    /**
     * 归属人省份
     */
    private String belongsProvince;

    /**
     * 归属人城市
     */
    private String belongsCity;

    /**
     * 归属人证照号
     */
    private String belongsCertNo;

    /**
     * 归属人身份证地址
     */
    private String belongsAddress;

    /**
     * 车牌
     */
    private String licensePlate;

    /**
     * 评估价
     */
    private String evalPrice;

    /**
     * 评估金额
     */
    private String evaluatingPrice;

    /**
     * 初次登记日期
     */
    private String firstLandingDate;

    /**
     * 首次登记地
     */
    private String firstLicenseAddress;

    /**
     * 经销商名称
     */
    private String dealerName;

    /**
     * 经销商手机号
     */
    private String dealerPhone;

    /**
     * 经销商省份
     */
    private String dealerProvince;

    /**
     * 经销商市
     */
    private String dealerCity;

    /**
     * 上牌省份
     */
    private String registProvince;

    /**
     * 上牌城市
     */
    private String registCity;

    /**
     * 过户次数
     */
    private String transNums;

    /**
     * 是否流转
     */
    private String isCirTrans;

    /**
     * 是否按揭
     */
    private String isMortgage;

    /**
     * 是否第一次上牌
     */
    private String isFirstLicense;

    /**
     * 经销商地址
     */
    private String dealerAddress;

    /**
     * 下架状态
     */
    private String shiftCarStatus;

    /**
     * 归属人手机号
     */
    private String belongsPhone;

    /**
     * 车辆颜色
     */
    private String color;

    /**
     * 指导价
     */
    private String modelPrice;

    /**
     * 销售配置
     */
    private String carConfig;

    /**
     * 数据完整性
     */
    private String dataIntegrity;

    /**
     * 发动机号
     */
    private String engineNumber;

    /**
     * 车辆级别
     */
    private String carLevel;

    /**
     * 实际制造商
     */
    private String maker;

    /**
     * 使用性质
     */
    private String useType;

    /**
     * 座位数
     */
    private String seatNumber;

    /**
     * 发动机升数
     */
    private String modelLiter;

    /**
     * 车架号
     */
    private String vin;

    /**
     * 变速箱类型
     */
    private String modelGear;

    /**
     * 首次登记时间
     */
    private String firstRegistrationDate;

    /**
     * 车辆型号id
     */
    private String vehicleTypeId;

    /**
     * 身份证号
     */
    private String idNo;

    /**
     * 车牌号
     */
    private String licensePlateNumber;

    /**
     * 车主车辆使用性质
     */
    private String useNature;

    /**
     * 上牌省份城市
     */
    private String listedProvincesCities;

    /**
     * 申请时间
     */
    private String applicationTime;

    /**
     * 车辆识别代码
     */
    private String vinNumber;

    /**
     * 型号品牌
     */
    private String model;

    /**
     * 排量
     */
    private String displacement;

    /**
     * 车辆型号
     */
    private String vehicleType;

    /**
     * 车辆归属人
     */
    private String owner;

    /**
     * 合作商名称
     */
    private String partnerName;

    /**
     * 表显里程数
     */
    private String apparentMileage;

    /**
     * 总过户次数
     */
    private String totalTransferTimes;

    /**
     * 车辆型号样式
     */
    private String style;

    /**
     * 合作商id
     */
    private String partnerId;

    /**
     * 车辆出厂日期
     */
    private String vehicleMadeDate;

    /**
     * 车辆交车日期
     */
    private String vehicleDeliveryDate;

    /**
     * 状态
     */
    private String status;

    /**
     * 登记省份
     */
    private String cardProvince;

    /**
     * 登记城市
     */
    private String cardCity;

    /**
     * 特殊业务
     */
    private String specialBusiness;

    /**
     * 评估价格
     */
    private String evaluationPrice;

    /**
     * 是否租赁
     */
    private String isHire;

    /**
     * 使用用途
     */
    private String transportationUse;

    /**
     * 驾驶员姓名
     */
    private String driverName;

    /**
     * 驾驶员证件号码
     */
    private String driverCertNo;

    /**
     * 驾驶员手机号
     */
    private String driverPhone;

    /**
     * 号牌种类
     */
    private String licensePlateProperties;

    /**
     * 是否本地牌照
     */
    private String isLocalLicense;

    /**
     * 是否代办上牌
     */
    private String isAssistRegistration;

    /**
     * 驾驶证照片正页地址
     */
    private String driverLicenseFront;

    /**
     * 驾驶证照片副页地址
     */
    private String driverLicenseBack;

    /**
     * 发证日期
     */
    private String issueDate;

    /**
     * 驾驶证地址
     */
    private String driverLicenseAddress;

}
