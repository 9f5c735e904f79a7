/*
 * Holds a pre-approval record as a flat set of String fields, with Lombok-generated getters,
 * setters, equals, hashCode and toString, and Serializable so instances can pass through Java
 * serialization.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PreApprovalCarInfo implements Serializable{
	
	private String id;

	private String asqbh;

	private String oldId;

	private String akhxm;

	private String axb;

	private String azjlx;

	private String azjhm;

	private String nation;

	private String afzgj;

	private String authority;

	private String dzjyxqq;

	private String dzjyxqz;

	private String ahjdsf;

	private String ahjdcs;

	private String ahjdqx;

	private String ahjdxxdz;

	private String ayhkh;

	private String asjhm;

	private String agcjxs;

	private String channel;

	/**
	 * Status values are plain Strings, so nothing here checks their format or allowed values.
	 */
	private String yspStatus;

	private String esignStatus;

	private String sourceChannel;

	private String cfcaStatus;

	private String acx;

	private String acxi;

}
