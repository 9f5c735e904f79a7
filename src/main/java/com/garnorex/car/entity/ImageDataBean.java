/*
 * Describes one attachment item in a tree, with children holding nested items of the same type and
 * fileList the uploaded files. The count fields set minimum and maximum uploads and record how
 * many uploaded files qualified. Lombok's @Data generates the accessors and equality methods.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ImageDataBean implements Serializable {

  private String id;
  private String createBy;
  private String createTime;
  private String updateBy;
  private String updateTime;
  private String delFlag;
  /**
   * 附件名称
   */
  private String attachmentName;
  /**
   * 项目分类（树形结构判断）
   */
  private int attachmentClass;
  /**
   * 项目个数
   */
  private int itemNum;
  /**
   * 上传文件数量上限
   */
  private int maxFileNums;
  /**
   * 最小文件个数
   */
  private int minFileNums;
  /**
   * 必传类型
   */
  private String needType;
  /**
   * 父 code
   */
  private String parentId;
  /**
   * 所属环节
   */
  private String busiNode;
  /**
   * 必传条件时间起始范围
   */
  private String effectiveDateStart;
  /**
   * 必传条件时间截至范围
   */
  private String effectiveDateEnd;
  private String isArchive;
  private String isEnableRule;

  //排序
  private double sortOrder;
  //是否被选中
  private boolean selected;
  //是否展开
  private boolean expand;
  //对应条目需要上传的数量
  private int needNums;
  private boolean hit;
  //rule的结果
  private boolean qualified;
  private String synchronizationState;
  private List<FileBean> fileList;
  /**
   * Lombok's generated equals, hashCode and toString descend into this list, so their cost grows
   * with the size of the subtree.
   */
  private List<ImageDataBean> children;
  //附件中所上传的合格的附件数量
  private int validNums;
}
