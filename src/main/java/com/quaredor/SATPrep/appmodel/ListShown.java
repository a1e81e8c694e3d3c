package com.quaredor.SATPrep.appmodel;

/**
 * An entry of a Universities list: an image and its content, as in a light box.
 */
public class ListShown extends LightBoxList {

}
