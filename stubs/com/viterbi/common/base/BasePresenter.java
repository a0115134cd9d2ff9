// Stand-in for the outside base library.
package com.viterbi.common.base;

public class BasePresenter {
}
