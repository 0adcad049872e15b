/*
 * The single check callers use to tell answered items from unanswered ones.
 */
package com.tools.library.data.model.item;

/**
 * An item that knows whether it holds an answer.
 */
public interface IAnswered {
    boolean isAnswered();
}
