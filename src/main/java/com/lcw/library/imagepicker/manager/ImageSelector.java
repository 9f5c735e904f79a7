/*
 * Process-wide singleton that holds the paths of the images currently selected, in the order they
 * were picked, capped at maxCount (default 1). addSelections and toggleSelection never add a
 * duplicate and never go past the cap. getSelectedList returns the live list, so callers can see
 * and change the shared selection directly.
 */
package com.lcw.library.imagepicker.manager;

import com.lcw.library.imagepicker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {

  private ArrayList<String> selected = new ArrayList<>();

  private int maxCount = 1;

  private static volatile ImageSelector instance;

  private ImageSelector() {}

  public static ImageSelector getInstance() {
    if (instance == null) {
      synchronized (ImageSelector.class) {
        if (instance == null) {
          instance = new ImageSelector();
        }
      }
    }
    return instance;
  }

  /**
   * Lowering the cap does not trim what is already selected; it only blocks new additions.
   */
  public void setMaxCount(int maxCount) {
    this.maxCount = maxCount;
  }

  /**
   * Keeps input order, skips duplicates and stops adding at the cap. With maxCount 2, selected [a]
   * and input [a, b, c], the result is [a, b]. A null list is ignored.
   */
  public void addSelections(List<String> imagePaths) {
    if (imagePaths == null) return;
    for (int i = 0; i < imagePaths.size(); i++) {
      String path = imagePaths.get(i);
      if (!selected.contains(path) && selected.size() < maxCount) {
        selected.add(path);
      }
    }
  }

  /**
   * Removes the path if it is present, adds it if there is room, and otherwise returns false with
   * nothing changed.
   */
  public boolean toggleSelection(String imagePath) {
    if (selected.contains(imagePath)) {
      return selected.remove(imagePath);
    } else if (selected.size() < maxCount) {
      return selected.add(imagePath);
    }
    return false;
  }

  public int getMaxCount() {
    return maxCount;
  }

  public boolean isSelected(String imagePath) {
    if (selected.contains(imagePath)) {
      return true;
    } else {
      return false;
    }
  }

  public ArrayList<String> getSelectedList() {
    return selected;
  }

  public boolean canSelectMore() {
    return getSelectedList().size() < maxCount;
  }

  public void clearSelection() {
    selected.clear();
  }

  /**
   * True when both strings are empty or both are non-empty: ("", "") and ("x", "y") give true,
   * ("", "x") gives false.
   */
  public static boolean isSameEmptyState(String a, String b) {
    return (StringUtils.isEmpty(a) && StringUtils.isEmpty(b))
        || (!StringUtils.isEmpty(a) && !StringUtils.isEmpty(b));
  }
}
