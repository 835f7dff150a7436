package com.lanbemex.jz.fragment;

/**
 * The "消息" tab: a plain page like GSFragment.
 */
public class MessageFragment extends GSFragment {
}
