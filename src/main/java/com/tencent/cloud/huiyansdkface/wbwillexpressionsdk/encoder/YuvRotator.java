/*
 * Rotates an NV21 frame by 90 degrees in either direction, returning a new height×width buffer.
 * width and height must be even, and src must hold at least width×height×3/2 bytes.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

public final class YuvRotator {
  /**
   * Y is read column by column from left to right, each column bottom to top. The interleaved
   * chroma is then written backwards from the end, taking column pairs from the right.
   */
  public static byte[] rotateNv21Clockwise(byte[] src, int width, int height) {
    byte[] result = new byte[width * height * 3 / 2];
    int index = 0;
    //copy y
    for (int column = 0; column < width; column++) {
      for (int row = height - 1; row >= 0; row--) {
        result[index++] = src[row * width + column];
      }
    }
    //copy uv
    index = width * height * 3 / 2 - 1;
    for (int column = width - 1; column > 0;) {
      for (int row = 0; row < height / 2; row++) {
        result[index--]
            = src[width * height + row * width + column];
        result[index--]
            = src[width * height + row * width + (column - 1)];
      }
      column -= 2;
    }
    return result;
  }

    /**
     * Y is read column by column from right to left, each column top to bottom. Chroma follows at
     * ySize, taking column pairs from the right.
     */
    public static byte[] rotateNv21CounterClockwise(byte[] src, int width, int height) {
        byte[] result = new byte[(((width * height) * 3) / 2)];
        int halfHeight = height >> 1;
        int ySize = width * height;
        int index = 0;
        for (int column = width - 1; column >= 0; column--) {
            for (int row = 0; row < height; row++) {
                result[index] = src[(row * width) + column];
                index++;
            }
        }
        for (int column = width - 1; column > 0; column -= 2) {
            for (int row = 0; row < halfHeight; row++) {
                int nextIndex = index + 1;
                int offset = (row * width) + ySize + column;
                result[index] = src[offset - 1];
                index = nextIndex + 1;
                // Each pair is written in source order, column−1 then column, so the chroma byte
                // order is preserved.
                result[nextIndex] = src[offset];
            }
        }
        return result;
    }
}
