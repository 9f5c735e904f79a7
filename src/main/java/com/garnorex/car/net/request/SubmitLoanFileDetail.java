/*
 * Carries one loan-file upload request: the application, form and task identifiers, a saveFlag
 * that selects which kind of data is being saved, the image list, and the archive, invoice,
 * express, registration, customer and car sections. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.garnorex.car.net.request;

import com.garnorex.car.entity.ZhCarDjInfo;
import com.garnorex.car.entity.ZhCarInfo;
import com.garnorex.car.entity.ZhCustomerInfo;
import com.garnorex.car.entity.ZhDataDetails;
import com.garnorex.car.entity.ZhExpressInfo;

import java.util.List;

import lombok.Data;

/**
 * @Description：上传档案详情集合
 */
@Data
public class SubmitLoanFileDetail {

  private String akhxm;
  private String appNo; // 申请编号
  private String asqbh; // 申请表编号
  private String atbddm; // 可变单(17位单号)
  private String cmd;
  private String saveFlag; // 处理标志(2-图片 1-基础信息 0-其他额外信息 )
  private String taskId;
  private List<AttRequest> att; // 图片集合
  private CompleteBeanRequest completeBean; // 全资料档案
  private NoInvoiceVoRequest notaxInvoiceVo; // ＜档案类型＞不动产上传免税发票所必填的数据
  private ZhDataDetails datadetailsVo; // 基础档案
  private ZhExpressInfo express; // 邮寄信息
  private ZhCarDjInfo loanFile; // 登记档案
  private ZhCustomerInfo loanfileBean; // dms档案信息
  private ZhCarInfo tacar;

}
