package com.misaria.kbv;

/**
 * What a TransitionGenerator returns: one move of the Ken Burns effect. Nothing in the app builds
 * or reads one yet, so it carries no members.
 */
public class Transition {
}
