/*
 * Holds a product record as six String fields, with Lombok-generated accessors and Java
 * serialization support.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Product implements Serializable{
	
	private String acpid;

	private String acpmc;

	private String sfczdb;

	private String zlyt;

	private String zllx;

	private String hylcs;

}
