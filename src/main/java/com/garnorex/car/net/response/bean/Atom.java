/*
 * Holds the metadata of one atomic attribute as a serializable bean. It stores the attribute's
 * key, label, name and type, and paired boolean flags and expression strings for required, visible
 * and readonly. It also keeps data source, dictionary, calculation and display expressions, the
 * table and field it maps to, and its value. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for every field, with is-prefixed getters for booleans such as isRequired.
 */
package com.garnorex.car.net.response.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * @Title: Atom
 * @Description: 原子属性元数据实体
 */
@Data
public class Atom implements Serializable {


    /**
     * Plain int, so it reads 0 until set.
     */
    private int index;
    /**
     * 原子属性key
     */
    private String atomKey;
    /**
     * 原子属性标签
     */
    private String atomLable;

    /**
     * 原子属性名称
     */
    private String atomName;
    /**
     * 原子属性类型
     */
    private String type;

    /**
     * 元素类型
     */
    private String atomClass;
    /**
     * 是否必填
     */
    private boolean required;
    /**
     * 是否必填公式
     */
    private String requireExpress;
    /**
     * 是否可见
     */
    private boolean visible;
    /**
     * 是否可见公式
     */
    private String visibleExpress;
    /**
     * 是否只读
     */
    private boolean readonly;
    /**
     * 是否只读公式
     */
    private String readonlyExpress;
    /**
     * 数据源类型
     */
    private String sourceType;
    /**
     * 字典数据
     */
    private String dataDic;
    /**
     * 计算公式
     */
    private String clacExpress;
    /**
     * vue表达式
     */
    private String vueExpress;

    /**
     * css表达式
     */
    private String cssExpress;

    /**
     * 表名
     */
    private String dataTable;

    /**
     * 字段名
     */
    private String dataField;
    /**
     * 值
     */
    private String atomValue;
    /**
     * 映射key
     */
    private String mappingKey;
    /**
     * 最终的字段属性值
     */
    private String atomValueType;
    /**
     * 原子属性图标
     */
    private int atomImgId;

    /**
     * Lombok exposes this as isAtomEnabled and setAtomEnabled; it is false until set.
     */
    private boolean atomEnabled;

    private int tvId;


}
