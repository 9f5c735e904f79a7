/*
 * Channel id and name pair, with accessors generated by Lombok's @Data.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChannelBean implements Serializable {
    private String channelId;
    private String channelName;
}
