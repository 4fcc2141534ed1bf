/*
 * Stand-in for com.ss.ugc.effectplatform.model.Effect of ByteDance's effect platform SDK (vendor
 * repository, not served): only used as a type argument.
 */
package com.ss.ugc.effectplatform.model;

public class Effect {
}
