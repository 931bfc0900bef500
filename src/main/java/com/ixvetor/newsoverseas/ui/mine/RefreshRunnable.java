/*
 * Refreshes the fragment when run; OptionItemClickListener posts it 150 ms after a filter choice.
 */
package com.ixvetor.newsoverseas.ui.mine;

class RefreshRunnable implements Runnable {
  final OptionItemClickListener optionListener;

  RefreshRunnable(OptionItemClickListener selectOptionClickListener) {
    optionListener = selectOptionClickListener;
  }

  @Override public void run() {
    optionListener.selectOption.fragment.refresh();
  }
}
