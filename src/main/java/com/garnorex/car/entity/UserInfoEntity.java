/*
 * Holds a user's identity and display fields as strings; Lombok @Data supplies the accessors,
 * equals and hashCode.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoEntity implements Serializable {
    private String brCode;
    private String phoneNum;
    private String userId;
    private String userName;
    private String brName;
    private String nickName;
    private String waterName;
    private String userType;
}
