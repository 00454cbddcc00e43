/*
 * Plain class declaring a getTarget accessor typed to Target; BaseHolder references it.
 */
package app.common.holder;

import data.request.target.Target;

public class Holder {

    public Target getTarget(){
        throw new NullPointerException();
    }

}
