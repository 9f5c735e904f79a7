/*
 * Package-private class with no members.
 */
package com.garnorex.car.listener;

class Marker {}
