package com.evnetix.ttrss.articles_list

class ArticleListActivity : Hilt_ArticleListActivity()
