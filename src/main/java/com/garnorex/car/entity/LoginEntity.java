/*
 * Serializable holder, with Lombok-generated accessors, that pairs one user-info object with a
 * list of role-info objects.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LoginEntity implements Serializable {
    /**
     * 用户信息
     */
    private UserInfoEntity userInfo;
    /**
     * 角色信息
     */
    private List<RoleInfoEntity> roleInfo;
}
