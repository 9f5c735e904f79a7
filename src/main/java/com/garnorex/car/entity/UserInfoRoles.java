/*
 * Groups one user, that user's role list, a password-change flag and an env string, with
 * Lombok-generated accessors.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserInfoRoles implements Serializable {

    private boolean changePwd;
    private String env;
    private UserInfoEntity user;
    private List<RoleInfoEntity> roleInfo;

}
