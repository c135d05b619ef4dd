package com.valrera.mvvm.library.base;

/**
 * A screen that a BaseModel's events can drive: it navigates and supplies its model.
 */
public interface BaseOwner {
    void navigate(int id);

    void navigateUp();

    /**
     * The model whose baseEvent this screen observes.
     */
    BaseModel getBaseModel();
}
