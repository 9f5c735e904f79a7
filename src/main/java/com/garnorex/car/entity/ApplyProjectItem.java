package com.garnorex.car.entity;

/**
 * One application item in the applyList / list of an ApplyProjectBean response. No screen reads
 * its fields.
 */
public class ApplyProjectItem {
}
