package com.selvivo.web;

/**
 * Which parts of a tag are written, as shown beside each constant.
 */
public enum TagRenderMode {

    Normal,         //<a .....></a>
    SelfClosing,    // <input....>
    StartTag,       //<div......>
    EndTag          //</div>
}
