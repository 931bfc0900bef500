// Stand-in for vivo push's IPushActionListener (vendor SDK, served by no registry): the state code of a
// push call, 0 on success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
